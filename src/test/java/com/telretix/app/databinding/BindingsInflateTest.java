/*
 * Checks every generated view-binding class in this package by reflection. It finds the classes on
 * disk beside a known binding class and inflates each one into a throwaway parent. It then asserts
 * that the root has the declared type and that every public final instance field received a view.
 * The closing count makes the test fail whenever a bound layout is added or removed, until the
 * number is updated.
 */
package com.telretix.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryField() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The class files must sit in a directory rather than a jar, because the resource URI is
        // turned into a File.
        File dir = new File(Objects.requireNonNull(getClass().getResource("ActivityOtpLoginBinding.class")).toURI()).getParentFile();
        int count = 0;
        for (String file : Objects.requireNonNull(dir.list())) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            FrameLayout parent = new FrameLayout(activity);
            Object binding;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = inflate.invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException merge) {
                binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
            }
            Object root = type.getMethod("getRoot").invoke(binding);
            assertTrue(type.getSimpleName(), type.getMethod("getRoot").getReturnType().isInstance(root));
            for (Field field : type.getFields()) {
                if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
            count++;
        }
        assertEquals(51, count);
    }
}
