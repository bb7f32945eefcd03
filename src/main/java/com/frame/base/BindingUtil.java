/*
 * Finds the ViewBinding class that a screen names as a generic argument of its superclass, then
 * calls that class's static inflate by reflection. This lets BaseActivity and BaseFragment build
 * their views without each subclass doing it.
 */
package com.frame.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 根据泛型参数反射调用 ViewBinding 的静态 inflate(LayoutInflater)。
 */
public final class BindingUtil {
    private BindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflate(Object owner, LayoutInflater inflater) {
        return inflate(owner, inflater, null);
    }

    /**
     * container 不为空时调用 inflate(LayoutInflater, ViewGroup, false)，以取得布局参数（Fragment 用）
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflate(Object owner, LayoutInflater inflater, ViewGroup container) {
        // 从子类向上查找第一个 ViewBinding 类型的泛型实参
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            // For class Home extends BaseRequestFragment<HomeBinding, P, B>, the first pass sees
            // HomeBinding and returns. A type variable such as VB is not a Class, so it is skipped
            // and the search climbs to the next superclass.
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        Class<?> vb = (Class<?>) arg;
                        if (container == null) {
                            return (VB) vb.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                        }
                        return (VB) vb.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        // Reached when no class in the chain names a concrete ViewBinding, for example a generic
        // subclass that only passes VB on.
        throw new IllegalStateException("no ViewBinding type argument on " + owner.getClass());
    }
}
