package com.fennetia.dqbrowser.ui.main.adapter

/**
 * Creates the empty list that holds the checked history urls.
 */
class HistoryCheckList : () -> ArrayList<String> {

    /**
     * Each call returns a new empty list, so no two callers share one.
     */
    override fun invoke(): ArrayList<String> = ArrayList()

}
