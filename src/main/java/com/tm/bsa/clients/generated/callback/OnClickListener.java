package com.tm.bsa.clients.generated.callback;

/**
 * Click listener that the binding Impl classes attach to their views. Each instance carries the
 * source id of one click expression and hands the click back to the binding, which runs that
 * expression against the variables it holds at click time.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
