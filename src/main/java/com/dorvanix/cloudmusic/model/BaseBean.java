/*
 * Common Serializable parent, so model objects can travel as intent extras.
 */
package com.dorvanix.cloudmusic.model;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
