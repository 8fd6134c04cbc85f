package app.ui.controls;

import android.view.View;

public interface ViewActionHandler {
    void handleClick(ViewActionHandler viewActionHandler, View view);

    void update();
}
