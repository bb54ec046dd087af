package com.brirebex.waterer.operator.support;

import com.brirebex.waterer.operator.WaterApplication;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/** The app's own Application, told by Robolectric when each test ends (robolectric.properties names it). */
public class TestApplication extends WaterApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            App.close();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
