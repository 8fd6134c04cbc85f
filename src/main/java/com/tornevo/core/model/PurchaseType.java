package com.tornevo.core.model;

/**
 * What an order buys. The key is the item type number that orders, coupons and purchases send
 * to the server (1 a course, 2 study material, 3 a test series, 7 a folder course).
 */
public enum PurchaseType {
    None(0),
    Course(1),
    StudyMaterial(2),
    TestSeries(3),
    DynamicNotes(4),
    Store(5),
    Counselling(6),
    FolderCourse(7),
    GoogleDriveCourse(8),
    LinkedCourse(9);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
