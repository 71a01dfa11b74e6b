/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.fenvilia.wisdomstation.bean;

public class SchemeBusStep {
}
