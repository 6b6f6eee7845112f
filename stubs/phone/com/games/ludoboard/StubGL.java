// Stand-in for the phone's OpenGL ES (its GL10 and GL20), as Robolectric has no GL: every call
// does nothing, generated and created ids count up, shaders and programs report compiled and
// linked, strings are empty, and any other answer is zero or false.
package com.games.ludoboard;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class StubGL implements InvocationHandler {
    private int lastId;

    public static Object create() {
        return Proxy.newProxyInstance(StubGL.class.getClassLoader(),
                new Class<?>[] {GL20.class, GL10.class}, new StubGL());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        Class<?> type = method.getReturnType();
        if ((name.startsWith("glGen") || name.startsWith("glCreate")) && type == int.class) {
            // One counter serves every kind of object, unlike GL, where a texture and a buffer may
            // share an id.
            return ++lastId;
        }
        if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
            ((IntBuffer) args[2]).put(0, GL20.GL_TRUE);
        }
        if (type == String.class) {
            return "";
        }
        if (type == boolean.class) {
            return false;
        }
        return type == int.class ? 0 : null;
    }
}
