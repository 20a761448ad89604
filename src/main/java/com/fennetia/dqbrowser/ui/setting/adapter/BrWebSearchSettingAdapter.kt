/*
 * Shows the list of search options and marks with a check icon the one whose base URL matches the
 * saved setting. The selected URL is read from the preference store once, when the adapter is
 * built, and then kept in memory. A click updates that value, saves it to the store, redraws the
 * list and sends a ChangeSearchEvent. onCreateViewHolder looks up the row views by hand into a
 * ToggleCardBinding, and onBindViewHolder fills them for each position.
 */
package com.fennetia.dqbrowser.ui.setting.adapter

import com.drake.channel.sendEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ToggleCardBinding
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.constants.DqConstants
import com.fennetia.dqbrowser.storage.DqSettingPreference
import com.fennetia.dqbrowser.ui.setting.activity.DqBrowserSearchSettingActivity
import com.fennetia.dqbrowser.utils.clickWithTrigger
import app.event.ChangeSearchEvent
import model.WebSearchType

class BrWebSearchSettingAdapter(
    context: DqBrowserSearchSettingActivity,
    val items: ArrayList<WebSearchType>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = context

    /**
     * Falls back to the bing base URL when nothing is saved under "webSearchSetting". It must
     * equal item.baseUrl exactly for a check to show.
     */
    private var selectedUrl: String =
        DqSettingPreference.getInstance().store.decodeString("webSearchSetting") ?: DqConstants.WebBaseUrl.bing.url
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.dq_br_item_web_search_type, parent, false)
        // id holds the child that is looked up, so a missing one can be reported
        var id = R.id.iv_check_status
        val checkView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (checkView != null) {
            id = R.id.iv_search_icon
            val iconView = ViewBindings.findChildViewById<ImageView>(view, id)
            if (iconView != null) {
                id = R.id.tv_search_type_name
                val nameView = ViewBindings.findChildViewById<TextView>(view, id)
                if (nameView != null) {
                    id = R.id.view_line
                    val lineView = ViewBindings.findChildViewById<View>(view, id)
                    if (lineView != null) {
                        val binding = ToggleCardBinding(view as RelativeLayout, checkView, iconView, nameView, lineView)
                        return ItemViewHolder(binding)
                    }
                }
            }
        }
        // Reached when any lookup fails. Because the children are checked in order, id names the
        // first one missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns an ItemViewHolder.
        holder as ItemViewHolder
        val item = items[position]
        holder.binding.icon.setImageResource(item.icon)
        holder.binding.label.text=(item.name)
        val imageView = holder.binding.statusIcon
        if (selectedUrl == item.baseUrl) {
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.INVISIBLE
        }
        // clickWithTrigger drops a click that comes within the interval after the last accepted
        // one, 600 ms unless the view's tag says otherwise.
        holder.binding.container.clickWithTrigger {
            selectedUrl=item.baseUrl
            // Rebinds every row so the previously checked row loses its check.
            notifyDataSetChanged()
            DqSettingPreference.getInstance().store.encode("webSearchSetting", item.baseUrl)
            sendEvent(
               ChangeSearchEvent(item.baseUrl)
            )
        }
        val lastIndex=items.size - 1

        // With 3 items, only position 2 hides its divider. The else branch is needed because
        // recycled rows keep their old visibility.
        if(position==lastIndex){
            holder.binding.divider.visibility=View.INVISIBLE
        }else{
            holder.binding.divider.visibility=View.VISIBLE
        }
    }
}
