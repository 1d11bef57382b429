/*
 * Gson fills these public fields from the node; a key missing from the node leaves its field null.
 */
package com.garriria.launcher.model;

/**
 * The remote config under "testdb", with the database's own key names.
 */
public class User {
    public String task_url;
    public String splash_url;
}
