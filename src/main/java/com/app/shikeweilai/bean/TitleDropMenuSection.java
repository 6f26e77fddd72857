/*
 * Passes the header flag and text straight to the adapter library's SectionEntity and adds no
 * fields.
 */
package com.app.shikeweilai.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/** Header or item of the title drop-down menu. */
public class TitleDropMenuSection extends SectionEntity<String> {
    public TitleDropMenuSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
