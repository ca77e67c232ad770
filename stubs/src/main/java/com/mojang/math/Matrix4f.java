package com.mojang.math;

/** Stand-in for Mojang's Matrix4f: drawing only, so it holds nothing. */
public class Matrix4f {
}
