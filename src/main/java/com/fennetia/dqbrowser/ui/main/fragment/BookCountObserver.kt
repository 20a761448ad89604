/*
 * Shows an observed count as text in two card-count views; the fragment's binding must not be
 * null, or the !! throws.
 */
package com.fennetia.dqbrowser.ui.main.fragment

// 在两处文本中显示收到的数值
class BookCountObserver(private val fragment: BrDefaultPageFragment) :
    (Int?) -> Unit {
    override fun invoke(count: Int?) {
        // A null count shows as the text "null"; both views always get the same text.
        count.toString().also { fragment.binding!!.tvCardNum.text = it }
        count.toString().also { fragment.binding!!.tvWebCardNum.text = it }

    }

}
