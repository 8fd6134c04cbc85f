package com.tornevo.core;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void theAppsResourcesLoad() {
        assertEquals("Mahesh Guruji",
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
