package com.brirebex.waterer.operator;

import static org.junit.Assert.assertEquals;

import com.brirebex.waterer.operator.http.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void linkedResourcesLoad() {
        assertEquals("Waterer Operator", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(3004, ErrorCode.INVALID_TOKENN);
    }
}
