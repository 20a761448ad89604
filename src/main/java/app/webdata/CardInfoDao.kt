/*
 * Declares storage for tab cards as CachedImage rows; insert returns a Long id, and two queries
 * return Flows of the cards for one privateStatus and of their count.
 */
package app.webdata

import app.model.CachedImage
import kotlinx.coroutines.flow.Flow

/**
 * The tabs ("cards") in DqWebCardInfo.
 */
interface CardInfoDao {
    fun insert(info: CachedImage): Long
    fun deleteById(id: Long)
    fun deleteByListId(ids: List<Long?>)
    fun getByBookId(id: Long): CachedImage?
    fun loadAllBook(): List<CachedImage>
    fun updateWebUrlById(id: Long, url: String?)
    fun updateWebUrlNameById(id: Long, name: String?, url: String?)
    fun loadBookByFlow(privateStatus: Int): Flow<List<CachedImage>>
    fun getBookCountFlow(): Flow<Int?>
}
