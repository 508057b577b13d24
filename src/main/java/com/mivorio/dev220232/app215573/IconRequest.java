package com.mivorio.dev220232.app215573;

/**
 * A queued icon load: the icon's index in activity_icons and an optional callback to notify.
 */
final class IconRequest {

    final IconLoader owner;

    int index;
    ImageLoadCallback callback;

    IconRequest(IconLoader owner) {
        this.owner = owner;
    }
}
