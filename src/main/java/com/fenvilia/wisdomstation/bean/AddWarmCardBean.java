/*
 * Adds no fields; it is UserCenterBase under its own name.
 */
package com.fenvilia.wisdomstation.bean;

public class AddWarmCardBean extends UserCenterBase {
}
