/*
 * Empty model that adds nothing to the Serializable base.
 */
package com.dorvanix.cloudmusic.model;

public class RecommendBean extends BaseBean {
}
