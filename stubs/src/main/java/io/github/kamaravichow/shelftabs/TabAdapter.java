// Stand-in for the shelf tabs library (io.github.kamaravichow.shelftabs), which no registry serves:
// what VerticalTabLayout asks of the app for its tabs.
package io.github.kamaravichow.shelftabs;

public interface TabAdapter {
    int getCount();

    TabView.TabTitle getTitle(int position);

    void getBadge();

    void getIcon();

    int getBackground();
}
