package com.mivorio.dev220232.app215573;

/** What hosts a SlideInBanner. The banner only holds it. */
public interface BannerHost {
}
