package com.tornevo.core.activity;

public interface PlayerHost {
    void getOuter();
}
