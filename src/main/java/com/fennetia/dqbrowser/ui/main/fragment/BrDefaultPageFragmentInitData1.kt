package com.fennetia.dqbrowser.ui.main.fragment

// 在两处文本中显示收到的数值
class BrDefaultPageFragmentInitData1(private val fragment: BrDefaultPageFragment) :
    (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        // A null count shows as the text "null"; both views always get the same text.
        p1.toString().also { fragment.binding!!.tvCardNum.text = it }
        p1.toString().also { fragment.binding!!.tvWebCardNum.text = it }

    }

}
