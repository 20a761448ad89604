package com.fennetia.dqbrowser.ui.setting.activity;

import callback.ItemCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.impl.types.o00O00OO;

import okhttp3.o0000O0O_2;

/**
 * Cursor over the List held in source. position is the index of the next item and only ever grows.
 */
public final class ItemIterator implements ItemCursor {

    public final Object source;
    public int position;

    public ItemIterator(int position, Object source) {
        this.position = position;
        this.source = source;
    }

    public ItemIterator(o00O00OO owner, int position) {
        super();

        this.source = owner;
        this.position = position;
    }

    /**
     * position keeps its default of 0 here.
     */
    public ItemIterator(ArrayList list) {
        super();

        this.source = list;
    }

    public ItemIterator() {
        super();
        ArrayList<o0000O0O_2> arrayList = new ArrayList<o0000O0O_2>();

        this.source = arrayList;
        this.position = 0;
    }

    public boolean hasNext() {
        return this.position < ((List<?>)this.source).size();
    }

    /**
     * Past the end this throws NoSuchElementException instead of an index error.
     */
    public o0000O0O_2 next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = i + 1;
        return (o0000O0O_2) ((List)this.source).get(i);
    }
}
