/*
 * Action that MyCanvasView runs when a released touch lands on its button.
 */
package com.dorvitia.tool.core.ui;

public interface ClickListn {
    void onclick();
}
