// Stand-in for Picasso's Callback.
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);

    class EmptyCallback implements Callback {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Exception e) {
        }
    }
}
