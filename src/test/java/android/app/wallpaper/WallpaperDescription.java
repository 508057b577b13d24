// Test-side stand-in: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which
// SDK 35 lacks; this empty class lets WallpaperManager load under Robolectric on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {}
