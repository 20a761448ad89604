/*
 * A horizontal RecyclerView tab strip bound to a ViewPager: page changes store the selected
 * position in the PagerViewAdapter, rebind the tabs and redraw, and onDraw paints a bar of the
 * indicator height under that tab.
 */
package com.fennetia.dqbrowser.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fennetia.dqbrowser.R

/**
 * A strip of tabs over a RecyclerView: the tab of the pager's page is selected and underlined.
 */
class DqRecyclerTabLayout(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val indicatorPaint = Paint()
    private val indicatorHeight: Int

    init {
        // Attributes fall back to the rtl_RecyclerTabLayout style; a missing color or height reads
        // as 0, which draws nothing visible.
        val a = context.obtainStyledAttributes(attrs, R.styleable.rtl_RecyclerTabLayout, 0, R.style.rtl_RecyclerTabLayout)
        indicatorPaint.color = a.getColor(R.styleable.rtl_RecyclerTabLayout_rtl_tabIndicatorColor, 0)
        indicatorHeight = a.getDimensionPixelSize(R.styleable.rtl_RecyclerTabLayout_rtl_tabIndicatorHeight, 0)
        a.recycle()
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // Without this, onDraw may be skipped and the indicator never drawn.
        setWillNotDraw(false)
    }

    fun setUpWithAdapter(adapter: PagerViewAdapter) {
        this.adapter = adapter
        adapter.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                adapter.currentIndicatorPosition = position
                adapter.notifyDataSetChanged()
                invalidate()
            }
        })
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        val position = (adapter as? PagerViewAdapter)?.currentIndicatorPosition ?: return
        // findViewByPosition is null when the tab is scrolled out of view, so no bar is drawn
        // then.
        val tab = layoutManager?.findViewByPosition(position) ?: return
        c.drawRect(tab.left.toFloat(), (height - indicatorHeight).toFloat(), tab.right.toFloat(), height.toFloat(), indicatorPaint)
    }
}

/**
 * The tabs of a DqRecyclerTabLayout for a ViewPager.
 */
abstract class PagerViewAdapter(val viewPager: ViewPager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by setUpWithAdapter's listener; starts at 0, the first tab.
     */
    var currentIndicatorPosition = 0
}
