/*
 * Makes LiveData's protected setters public; postValue works from any thread, while setValue and
 * its twin setResult need the main thread.
 */
package app.net;

import androidx.lifecycle.LiveData;

public final class ResultLiveData extends LiveData<Result> {
    @Override // androidx.lifecycle.LiveData
    public final void postValue(Result result) { super.postValue(result); }

    @Override // androidx.lifecycle.LiveData
    public final void setValue(Result result) { super.setValue(result); }

    public final void setResult(Result result) {
        super.setValue(result);
    }
}
