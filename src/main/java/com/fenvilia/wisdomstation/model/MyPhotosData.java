/*
 * Wraps one image string in an object of its own.
 */
package com.fenvilia.wisdomstation.model;

public class MyPhotosData {

    public String img;
}
