/*
 * One queued asset load: the asset key and an optional callback.
 */
package com.mivorio.dev220232.app215573;

final class LoadRequest {
    
    final BitmapLoader owner;
    
    public String key;
    public BitmapLoadCallback callback;
    
    LoadRequest(BitmapLoader owner) {
        this.owner = owner;
    }
}
