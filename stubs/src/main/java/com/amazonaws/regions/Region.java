// Stand-in for the AWS SDK's Region (only its name is kept; nothing reaches AWS).
package com.amazonaws.regions;

public final class Region {
    private final String name;

    public Region(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
