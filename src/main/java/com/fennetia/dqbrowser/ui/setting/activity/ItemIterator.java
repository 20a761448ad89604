/*
 * Walks a list held as a plain Object, advancing position on each next call and throwing
 * NoSuchElementException past the end.
 */
package com.fennetia.dqbrowser.ui.setting.activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ItemIterator implements Iterator<Object> {

    public final Object source;
    public int position;

    public ItemIterator(int position, Object source) {
        this.position = position;
        this.source = source;
    }

    public ItemIterator(ArrayList list) {
        this.source = list;
    }

    public ItemIterator() {
        this.source = new ArrayList<Object>();
        this.position = 0;
    }

    public boolean hasNext() {
        // source must be a List or this cast throws ClassCastException; the list-only constructor
        // leaves position at Java's default 0.
        return this.position < ((List<?>)this.source).size();
    }

    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        return ((List<?>) this.source).get(this.position++);
    }
}
