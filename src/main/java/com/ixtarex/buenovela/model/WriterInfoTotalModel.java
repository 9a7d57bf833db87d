/*
 * Bundles the option lists for the book form, each a list of key/value models, plus a list of
 * WriterActivitiesModel. WriterBookInfoData.setBookInfoAllData reads the seven key/value lists but
 * never the activities list. It reduces each list to its display values and uses the keys of
 * languages, novelTypes and contentRating to resolve the current language, the default novel type
 * and the age text. Every field is stored and returned as given, so any list may be null, and the
 * consumer then leaves the matching values as they were.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class WriterInfoTotalModel {
    private List<CreateItemValueModel> genderType;
    /**
     * Keys are compared with the book's language key. When none matches, the entry keyed "SPANISH"
     * supplies the language instead.
     */
    private List<CreateItemValueModel> languages;    //语言 也是国籍
    /**
     * The first entry keyed "ORIGINAL" supplies the default novel type.
     */
    private List<CreateItemValueModel> novelTypes;
    private List<CreateItemValueModel> protagonistGender;
    private List<CreateItemValueModel> targetAudiences;
    private List<CreateItemValueModel> writeStatus;//连载状态
    /**
     * Keys are compared with the book's grade to choose the age text.
     */
    private List<CreateItemValueModel> contentRating;//内容分级

    private List<WriterActivitiesModel> activities;

    public List<WriterActivitiesModel> getActivities() {
        return activities;
    }

    public List<CreateItemValueModel> getContentRating() {
        return contentRating;
    }

    public List<CreateItemValueModel> getGenderType() {
        return genderType;
    }

    public List<CreateItemValueModel> getLanguages() {
        return languages;
    }

    public List<CreateItemValueModel> getNovelTypes() {
        return novelTypes;
    }

    public List<CreateItemValueModel> getProtagonistGender() {
        return protagonistGender;
    }

    public List<CreateItemValueModel> getTargetAudiences() {
        return targetAudiences;
    }

    public List<CreateItemValueModel> getWriteStatus() {
        return writeStatus;
    }

    public void setActivities(List<WriterActivitiesModel> activities) {
        this.activities = activities;
    }

    public void setContentRating(List<CreateItemValueModel> contentRating) {
        this.contentRating = contentRating;
    }

    public void setGenderType(List<CreateItemValueModel> genderType) {
        this.genderType = genderType;
    }

    public void setLanguages(List<CreateItemValueModel> languages) {
        this.languages = languages;
    }

    public void setNovelTypes(List<CreateItemValueModel> novelTypes) {
        this.novelTypes = novelTypes;
    }

    public void setProtagonistGender(List<CreateItemValueModel> protagonistGender) {
        this.protagonistGender = protagonistGender;
    }

    public void setTargetAudiences(List<CreateItemValueModel> targetAudiences) {
        this.targetAudiences = targetAudiences;
    }

    public void setWriteStatus(List<CreateItemValueModel> writeStatus) {
        this.writeStatus = writeStatus;
    }
}
