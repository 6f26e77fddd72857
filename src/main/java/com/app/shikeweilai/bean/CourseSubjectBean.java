/*
 * A small holder for an id and a name, filled through setters.
 */
package com.app.shikeweilai.bean;

/** A course subject picked from the subject tree for the subject drop-down. */
public class CourseSubjectBean {
    private String id;
    private String name;
    private int parent_id;

    public String getId() { return id; }
    /**
     * Takes the id as an int and stores its decimal text, so setId(12) makes getId return "12".
     */
    public void setId(int id) { this.id = String.valueOf(id); }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setParent_id(int parent_id) { this.parent_id = parent_id; }
}
