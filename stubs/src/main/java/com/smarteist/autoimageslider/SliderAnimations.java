// Stand-in for the auto image slider library (com.smarteist.autoimageslider), which no registry
// serves: the page change animations that the app names.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
