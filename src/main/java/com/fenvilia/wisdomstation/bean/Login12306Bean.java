/*
 * Adds no fields; it is UserCenterBase under its own name.
 */
package com.fenvilia.wisdomstation.bean;

public class Login12306Bean extends UserCenterBase {
}
