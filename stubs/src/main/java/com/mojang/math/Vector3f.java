package com.mojang.math;

/** Stand-in for Mojang's Vector3f: the axes that drawing code turns about. */
public class Vector3f {
    public static final Vector3f f_122222_ = new Vector3f(), f_122223_ = new Vector3f(), f_122225_ = new Vector3f(), f_122227_ = new Vector3f();

    /** rotationDegrees */
    public Quaternion m_122240_(float degrees) { return new Quaternion(); }
}
