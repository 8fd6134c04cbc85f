// Stand-in for the auto image slider library (com.smarteist.autoimageslider), which no registry
// serves: the indicator animations that the app names.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
