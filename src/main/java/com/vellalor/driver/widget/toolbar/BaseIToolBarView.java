/*
 * Contract for anything that supplies a toolbar view.
 */
package com.vellalor.driver.widget.toolbar;

import android.view.View;

public interface BaseIToolBarView {

    /**
     * 获取相应的TootBar View
     * @return
     */
    View getToolBarView();
}
