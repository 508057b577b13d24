package com.mivorio.dev220232.app215573;

import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A page of a gallery screen: the photo from the assets, with its title and caption as an overlay.
 * A tap on the photo toggles the overlay of the gallery's pages; two fingers zoom the photo.
 */
public final class PhotoViewerFragment extends Fragment {

    /** The viewer mode that fills the screen; any other fits the photo to it */
    static final int VIEWER_MODE_FILL = 1;

    private static final String PATH = "path";
    private static final String TITLE = "title";
    private static final String CAPTION = "caption";
    private static final String OVERLAY_VISIBLE = "overlayVisible";
    private static final String VIEWER_MODE = "viewerMode";

    private View overlay;
    private ImageView photo;
    /** The photo's matrix when the current gesture began */
    private Matrix gestureStartMatrix;

    static PhotoViewerFragment newInstance(String path, String title, String caption, boolean overlayVisible, int viewerMode) {
        Bundle args = new Bundle();
        args.putString(PATH, path);
        args.putString(TITLE, title);
        args.putString(CAPTION, caption);
        args.putBoolean(OVERLAY_VISIBLE, overlayVisible);
        args.putInt(VIEWER_MODE, viewerMode);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.photo_viewer, container, false);
        overlay = view.findViewById(R.id.overlay);
        ((TextView) view.findViewById(R.id.title)).setText(args.getString(TITLE));
        ((TextView) view.findViewById(R.id.caption)).setText(args.getString(CAPTION));
        setOverlayVisible(args.getBoolean(OVERLAY_VISIBLE));

        photo = (ImageView) view.findViewById(R.id.photo);
        photo.setScaleType(args.getInt(VIEWER_MODE) == VIEWER_MODE_FILL
                ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        String path = args.getString(PATH);
        photo.setTag(path);
        BitmapDrawable cached =
                ((GalleryActivity) getActivity()).bitmapLoader.load(path, new ImageViewLoadCallback(photo, path));
        if (cached != null) {
            photo.setImageDrawable(cached);
            photo.setTag(null);
        }
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GalleryActivity) getActivity()).toggleOverlay();
            }
        });
        final MultiTouchDetector detector = new MultiTouchDetector(getActivity(), new ZoomListener());
        photo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                    gestureStartMatrix = new Matrix(photo.getImageMatrix());
                    // A pinch is no tap: the press that would click the photo is cancelled.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    v.onTouchEvent(cancel);
                    cancel.recycle();
                }
                return detector.onTouchEvent(event);
            }
        });
        return view;
    }

    void setOverlayVisible(boolean visible) {
        getArguments().putBoolean(OVERLAY_VISIBLE, visible);
        if (overlay != null) {
            overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Scales the photo about the gesture's focus by how far the fingers have spread. */
    private final class ZoomListener extends DefaultGestureListener {
        @Override
        public boolean onScale(MultiTouchDetector multiTouchDetector) {
            float scale = multiTouchDetector.getSpan() / multiTouchDetector.getPrevSpan();
            Matrix matrix = new Matrix(gestureStartMatrix);
            matrix.postScale(scale, scale, multiTouchDetector.focusX, multiTouchDetector.focusY);
            photo.setScaleType(ImageView.ScaleType.MATRIX);
            photo.setImageMatrix(matrix);
            return true;
        }
    }
}
