/*
 * Lazily builds one shared Room database, stored in BrBrowserDatabase.instance, from the
 * application context in the holder, so that context must be set before the first call.
 */
package db

import androidx.room.Room
import com.fennetia.dqbrowser.application.BrBrowserApplication
import com.fennetia.dqbrowser.db.BrBrowserDatabase

object BrBrowserDatabaseProvider {

    fun getDatabase():BrBrowserDatabase{
        //禁止多线程访问时可能重复创建
        if (BrBrowserDatabase.instance==null){
            //进行双重检查
            synchronized(BrBrowserDatabase::class.java){
                if (BrBrowserDatabase.instance==null){
                    // The name passed here is the database file name, so changing it opens a
                    // different, empty database.
                    BrBrowserDatabase.instance =  Room.databaseBuilder(
                        BrBrowserApplication.instanceHolder.instance,
                        BrBrowserDatabase::class.java, "BrBrowserDatabase"
                    ).build()
                }
            }
        }
        //返回实例
        return BrBrowserDatabase.instance!!
    }
}
