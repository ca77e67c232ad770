package com.mojang.math;

/** Stand-in for Mojang's Quaternion: drawing only, so it holds nothing. */
public class Quaternion {
}
