/*
 * Exposes the shared DialogAnimations singleton to any type implementing this interface.
 */
package com.fennetia.dqbrowser.widget.dialog.base;

public interface DialogStyleHolder {

    DialogAnimations DIALOG_ANIMATIONS = DialogAnimations.INSTANCE;

}
