package com.syvarix.desktop.dress.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown beside the highlighted target of a guide: where it is anchored (above or below
 * the target), how it is aligned with it (start, centre, end) and its offset in dp.
 */
public interface Component {
    int FIT_START = 1;
    int FIT_CENTER = 2;
    int FIT_END = 3;

    int ANCHOR_TOP = 1;
    int ANCHOR_BOTTOM = 2;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
