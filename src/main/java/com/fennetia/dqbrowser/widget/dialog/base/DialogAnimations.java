/*
 * Gathers the window animation style resource IDs that dialogs pass to setDialogWindowAnimations,
 * reachable through static constants or the shared singleton.
 */
package com.fennetia.dqbrowser.widget.dialog.base;

import com.fennetia.dqbrowser.R;

public final class DialogAnimations {

    public static final DialogAnimations INSTANCE = new DialogAnimations();

    /**
     * IOS风格
     */
    public static final int IOS_ANIM_STYLE = R.style.IOSAnimStyle;

    /**
     * 底部弹窗风格
     */
    public static final int BOTTOM_ANIM_STYLE = R.style.BottomAnimStyle;
}
