/*
 * Holds the draft of a book a writer is creating or editing, shared through one lazily created
 * instance that getInstance hands out until removeAllData drops it. Server option lists arrive as
 * key/value models: setListData reduces each to its display values, and setBookInfoAllData also
 * uses the keys to resolve the novel type, the age text and the language. setDetailsInfoData
 * copies an existing book's detail into the instance and sets the grade and language key that
 * setBookInfoAllData looks up, so for those lookups to work it has to run first.
 * getActivitiesInfoControl builds the activity list shown to the writer. It puts the held
 * selection first, then adds the other offered activities.
 */
package com.ixtarex.buenovela.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WriterBookInfoData {

    /**
     * Recycled and set to null by removeAllData, so no view may keep drawing this bitmap after the
     * draft is cleared.
     */
    private Bitmap bookImg;
    /**
     * Recycled by removeAllData like bookImg.
     */
    private Bitmap originalBookImg;
    private String bookTitle;
    /**
     * Content-rating key. setBookInfoAllData compares it with each contentRating entry's key to
     * pick ageShow. setDetailsInfoData fills it and age from the same detail value.
     */
    private String grade;
    private String age; //年龄
    private String ageShow; //年龄文案
    /**
     * Display value of the chosen language. getBookLanguage returns it upper-cased, or an empty
     * string while it is null.
     */
    private String bookLanguage;
    private String bookValueLanguage;
    /**
     * Language key that setBookInfoAllData matches against the languages list. It is replaced by
     * "SPANISH" when no entry matches.
     */
    private String keyLanguage;
    private String cover;
    private String sex;
    private String sexShow; //主角性别文案
    private String synopsis;
    private int bookTypeOne;
    private int genreId;
    /**
     * Set by setDetailsInfoData only when the detail carries a non-empty list, so an empty list
     * there keeps the previous ids.
     */
    private List<Integer> tagsIds;
    private int bookCoverId;
    private String bookCoverSourcePath;

    //书籍类型一级
    private String novelType;
    private String genreType;
    private List<WriterTagItemNew> tags;
    //已选中的活动
    private List<WriterActivitiesItemInfo> activitySelectInfo = new ArrayList<>();

    /**
     * This and the following string lists hold only the display values that setListData extracts
     * from the server models. Their order is the server order, with null models dropped.
     */
    private List<String> languagesList = new ArrayList<>();
    private List<String> novelTypesList = new ArrayList<>();
    private List<String> protagonistGenderList = new ArrayList<>();
    private List<String> writeStatusList = new ArrayList<>();
    private List<String> genderTypeList = new ArrayList<>();
    private List<String> targetAudiencesList = new ArrayList<>();
    private List<String> contentRatingList = new ArrayList<>();
    /**
     * Keeps the raw content-rating models beside contentRatingList, so callers can still reach the
     * keys that the value-only list loses. removeAllData does not clear it.
     */
    private List<CreateItemValueModel> contentRatingListData = new ArrayList<>();

    /**
     * Filled with genre descriptions by setGenreTypeList. Only setGenreTypeListClear or
     * removeAllData empties it.
     */
    private List<String> genreTypeList = new ArrayList<>();

    private List<Activity> activityPageList = new ArrayList<>();
    private List<WriterActivitiesItemInfo> activities;
    private List<String> activityIds = new ArrayList<>();//要提交的活动id
    private List<Integer> selectTagsIds;
    private List<Integer> genreIds;

    private int mature;
    // The activity picked in the participate list (0 and null when none).
    private long activityId;
    private String activityTitle;


    /**
     * Creates the instance on the first call and returns that same object on every later call,
     * until removeAllData nulls the static field. After that a fresh, empty instance is built,
     * while references obtained earlier still point at the old object.
     */
    public static WriterBookInfoData getInstance() {
        if (writerBookInfoData == null) {
            writerBookInfoData = new WriterBookInfoData();
        }
        return writerBookInfoData;
    }

    private static WriterBookInfoData writerBookInfoData;


    /**
     * 重组数据之后集合的值为相应的value
     *
     * @param list  要使用的集合 通用
     * @param listM
     */
    private void setListData(List<String> list, List<CreateItemValueModel> listM) {
        // Replaces the target's contents only when listM has entries. A null or empty listM leaves
        // the previous values untouched. Null models are skipped, so [A, null, B] yields the two
        // values of A and B.
        if (listM != null && listM.size() > 0) {
            list.clear();
            for (CreateItemValueModel model : listM) {
                if (model != null) {
                    list.add(model.getValue());
                }
            }
        }
    }


    public List<WriterActivitiesItemInfo> getActivities() {
        return activities;
    }

    /**
     * Returns a new list: a copy of the shared instance's selection first, then the offered
     * activities from model that are not selected. When any selected activity has mutexType 1,
     * offered activities with mutexType 1 are left out. With nothing selected, every offered
     * activity is appended unfiltered. With a null model, only the copied selection is returned.
     */
    public List<WriterActivitiesItemInfo> getActivitiesInfoControl(WriterActivitiesInfo model) {
        ArrayList<WriterActivitiesItemInfo> activitiesSelectInfoList = new ArrayList<>();
        if (WriterBookInfoData.getInstance().getActivitySelectInfo().size() > 0) {
            activitiesSelectInfoList.addAll(WriterBookInfoData.getInstance().getActivitySelectInfo());
        }
        if (model != null) {
            List<WriterActivitiesItemInfo> allActivitiesList = model.getInvitationActivityVos();
            //1. 如果已选里有和当前互斥的则字符串仅为该已选活动，作为显示，
            boolean isMutex = false;//默认没有互斥
            // A single selected activity with mutexType 1 is enough to switch on the exclusion for
            // every candidate.
            for (WriterActivitiesItemInfo temL : activitiesSelectInfoList) {
                if (temL != null) {
                    int type = temL.getMutexType();
                    if (type == 1) {
                        isMutex = true;
                        break;
                    }
                }
            }
            // Keyed by the id as a string. Each selected activity reruns the inner loop over all
            // offered ones, and the map keeps one entry per id across those passes.
            ArrayMap<String, WriterActivitiesItemInfo> hasSelectData = new ArrayMap<>();
            ArrayList<WriterActivitiesItemInfo> selectData = new ArrayList<>();
            //为了防止未选择中的活动和选择的活动之间有互斥现象，同时不能影响未选择（取消选择状态）中选项（因为转移到已选之上，导致需要在未选里消失）  需要拿到对象才行
            if (activitiesSelectInfoList.size() > 0) {
                for (WriterActivitiesItemInfo temDataModel : activitiesSelectInfoList) {
                    if (temDataModel == null) {
                        continue;
                    }
                    int currentId = temDataModel.getId();
                    // With no offered activities the result is just the copied selection.
                    if (allActivitiesList == null || allActivitiesList.size() <= 0) {
                        break;
                    }
                    for (int i = 0; i < allActivitiesList.size(); i++) {
                        WriterActivitiesItemInfo tempItem = allActivitiesList.get(i);
                        if (tempItem == null) {
                            continue;
                        }
                        int hasActivityId = tempItem.getId();
                        int hasMutexType = tempItem.getMutexType();
                        // Skipping only the current selected id is not enough on its own. With
                        // selected ids 3 and 5 and offered ids 3, 5 and 7, pass 3 adds 5 and 7 and
                        // pass 5 adds 3 and 7. The map then holds 5, 3 and 7 until the removal
                        // loop below leaves only 7.
                        if (currentId != hasActivityId) {
                            if (isMutex) {
                                if (hasMutexType == 1) {
                                    continue; //与已选中的活动又互斥
                                }
                            }
                            //属于有效的未选中数据
                            hasSelectData.put(String.valueOf(hasActivityId), tempItem);
                        }
                    }
                }
                //已选中的活动不再出现在未选中里
                for (WriterActivitiesItemInfo temDataModel : activitiesSelectInfoList) {
                    if (temDataModel != null) {
                        hasSelectData.remove(String.valueOf(temDataModel.getId()));
                    }
                }
                // Appended in ArrayMap key iteration order, which need not match the order of the
                // offered list.
                Set<String> keys = hasSelectData.keySet();
                for (String s : keys) {
                    WriterActivitiesItemInfo modelInfo = hasSelectData.get(s);
                    selectData.add(modelInfo);
                }
                activitiesSelectInfoList.addAll(selectData);
                return activitiesSelectInfoList;
            }
            if (allActivitiesList != null) {
                activitiesSelectInfoList.addAll(allActivitiesList);
            }
        }
        return activitiesSelectInfoList;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public List<String> getActivityIds() {
        return activityIds;
    }

    public List<Activity> getActivityPageList() {
        return activityPageList;
    }

    public List<WriterActivitiesItemInfo> getActivitySelectInfo() {
        return activitySelectInfo;
    }

    public String getAge() {
        return age;
    }

    public String getAgeShow() {
        return ageShow;
    }

    public int getBookCoverId() {
        return bookCoverId;
    }

    public String getBookCoverSourcePath() {
        return bookCoverSourcePath;
    }

    public Bitmap getBookImg() {
        return bookImg;
    }

    /**
     * For example, a stored value "Español" is returned as "ESPAÑOL".
     */
    public String getBookLanguage() {
        if (bookLanguage == null) {
            return "";
        }
        return bookLanguage.toUpperCase();
    }

    public String getBookTitle() {
        return this.bookTitle;
    }

    public int getBookTypeOne() {
        return bookTypeOne;
    }

    public String getBookValueLanguage() {
        return bookValueLanguage;
    }

    public List<String> getContentRatingList() {
        return contentRatingList;
    }

    public List<CreateItemValueModel> getContentRatingListData() {
        return contentRatingListData;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getGenderTypeList() {
        return genderTypeList;
    }

    public int getGenreId() {
        return genreId;
    }

    public List<Integer> getGenreIds() {
        return genreIds;
    }

    public String getGenreType() {
        return genreType;
    }

    public List<String> getGenreTypeList() {
        return genreTypeList;
    }

    public String getGrade() {
        return grade;
    }

    public String getKeyLanguage() {
        return keyLanguage;
    }

    public List<String> getLanguagesList() {
        return languagesList;
    }

    public int getMature() {
        return mature;
    }

    public String getNovelType() {
        return novelType;
    }

    public List<String> getNovelTypesList() {
        return novelTypesList;
    }

    public Bitmap getOriginalBookImg() {
        return originalBookImg;
    }


    public List<String> getProtagonistGenderList() {
        return protagonistGenderList;
    }

    public List<Integer> getSelectTagsIds() {
        return selectTagsIds;
    }

    public String getSex() {
        return sex;
    }

    public String getSexShow() {
        return sexShow;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public List<String> getTagKeyList() {
        return tagKeyList;
    }

    private List<String> tagKeyList;   //提交的tag key 集合

    public List<WriterTagItemNew> getTags() {
        return tags;
    }

    public List<Integer> getTagsIds() {
        return tagsIds;
    }

    public List<String> getTargetAudiencesList() {
        return targetAudiencesList;
    }

    public List<String> getWriteStatusList() {
        return writeStatusList;
    }

    /**
     * Clears the lists, recycles the bitmaps and nulls most text fields, then drops the static
     * reference. Fields it does not reset, such as genreId, tagsIds, genreIds or mature, therefore
     * do not carry over to the instance the next getInstance call creates.
     */
    public void removeAllData() {
        if (activityIds != null) {
            activityIds.clear();
        }
        if (bookImg != null) {
            bookImg.recycle();
        }
        bookImg = null;

        if (originalBookImg != null) {
            originalBookImg.recycle();
        }

        languagesList.clear();
        novelTypesList.clear();
        protagonistGenderList.clear();
        writeStatusList.clear();
        genderTypeList.clear();
        targetAudiencesList.clear();
        contentRatingList.clear();
        genreTypeList.clear();
        activityPageList.clear();
        bookCoverId = 0;
        bookCoverSourcePath = null;
        bookTitle = null;
        age = null;
        ageShow = null;
        bookLanguage = null;
        bookValueLanguage = null;
        keyLanguage = null;
        cover = null;
        sex = null;
        sexShow = null;
        novelType = null;
        genreType = null;
        synopsis = null;
        grade = null;
        if (tags != null) {
            tags.clear();
        }
        if (activitySelectInfo != null) {
            activitySelectInfo.clear();
        }

        if (writerBookInfoData != null) {
            writerBookInfoData = null;
        }
    }

    public void setActivities(List<WriterActivitiesItemInfo> activities) {
        this.activities = activities;
    }

    public void setActivityIds(List<String> activityIds) {
        this.activityIds = activityIds;
    }

    /**
     * Appends the given Activity to the held list rather than replacing it, and ignores null.
     */
    public void setActivityPageList(Activity activityPageList) {
        if (activityPageList != null) {
            this.activityPageList.add(activityPageList);
        }
    }

    public void setActivitySelectInfo(List<WriterActivitiesItemInfo> activitySelectInfo) {
        this.activitySelectInfo = activitySelectInfo;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAgeShow(String ageShow) {
        this.ageShow = ageShow;
    }

    public void setBookCoverId(int bookCoverId) {
        this.bookCoverId = bookCoverId;
    }

    public void setBookCoverSourcePath(String bookCoverSourcePath) {
        this.bookCoverSourcePath = bookCoverSourcePath;
    }

    public void setBookImg(Bitmap bookImg) {
        this.bookImg = bookImg;
    }

    /**
     * Writes through the static instance rather than this, so call it on the object getInstance
     * returns. Each option list goes through setListData, so a null or empty list from the model
     * keeps the earlier values. The grade and language key must already be set for ageShow and the
     * language fields to resolve.
     */
    public void setBookInfoAllData(WriterInfoTotalModel model) {
        List<CreateItemValueModel> genderType = model.getGenderType();
        List<CreateItemValueModel> languagesList = model.getLanguages();
        List<CreateItemValueModel> novelTypesList = model.getNovelTypes();
        List<CreateItemValueModel> protagonistGenderList = model.getProtagonistGender();
        List<CreateItemValueModel> targetAudiencesList = model.getTargetAudiences();
        List<CreateItemValueModel> writeStatusList = model.getWriteStatus();
        List<CreateItemValueModel> contentRatingList = model.getContentRating();

        writerBookInfoData.setGenderTypeList(genderType);
        writerBookInfoData.setLanguagesList(languagesList);
        //书的类型一级
        if (novelTypesList != null && novelTypesList.size() > 0) {
            for (int i = 0; i < novelTypesList.size(); i++) {
                CreateItemValueModel createItemValueModel = novelTypesList.get(i);
                if (createItemValueModel != null) {
                    if (!TextUtils.isEmpty(createItemValueModel.getKey())) {
                        if (createItemValueModel.getKey().equals("ORIGINAL")) {
                            writerBookInfoData.setNovelType(createItemValueModel.getValue());
                            break;
                        }
                    }
                }
            }
        }
        writerBookInfoData.setNovelTypesList(novelTypesList);
        writerBookInfoData.setProtagonistGenderList(protagonistGenderList);
        writerBookInfoData.setTargetAudiencesList(targetAudiencesList);
        writerBookInfoData.setWriteStatusList(writeStatusList);
        // The same content-rating models are kept twice: as display values and as raw models with
        // their keys.
        writerBookInfoData.setContentRatingList(contentRatingList);
        writerBookInfoData.setContentRatingListData(contentRatingList);

        // Every entry whose key equals the grade sets ageShow, so the last match wins. With no
        // match, or an empty grade, ageShow keeps its previous value.
        if (contentRatingList != null && contentRatingList.size() > 0) {
            for (CreateItemValueModel temModel : contentRatingList) {
                if (temModel != null) {
                    String temKey = temModel.getKey();
                    if (!TextUtils.isEmpty(temKey)) {
                        if (!TextUtils.isEmpty(writerBookInfoData.getGrade())) {
                            if (writerBookInfoData.getGrade().equals(temKey)) {
                                writerBookInfoData.setAgeShow(temModel.getValue());//年龄key 对于的value
                            }
                        }
                    }
                }
            }

        }
        //语言 国籍
        String keyLanguage = writerBookInfoData.getKeyLanguage();
        // The whole language step is skipped when the language key is still null, so the default
        // below only applies to a key that is set but not listed.
        if (languagesList != null && keyLanguage != null) {
            for (CreateItemValueModel temModel : languagesList) {
                if (temModel != null) {
                    String temKey = temModel.getKey();
                    String temValue = temModel.getValue();
                    if (!TextUtils.isEmpty(temKey) && !TextUtils.isEmpty(temValue)) {
                        if (keyLanguage.equals(temKey)) {
                            writerBookInfoData.setBookLanguage(temValue);
                            writerBookInfoData.setBookValueLanguage(temValue);// 语言文案
                            writerBookInfoData.setKeyLanguage(temKey); // 语言key
                            // Returning here ends the method on the first match, so anything added
                            // after this block would be skipped whenever the key is found.
                            return;
                        }
                    }
                }
            }
            //默认设为 西班牙语
            writerBookInfoData.setKeyLanguage("SPANISH"); // 语言key
            for (CreateItemValueModel temModel : languagesList) {
                if (temModel != null) {
                    String temKey = temModel.getKey();
                    String temValue = temModel.getValue();
                    if (!TextUtils.isEmpty(temKey) && !TextUtils.isEmpty(temValue)) {
                        if (writerBookInfoData.getKeyLanguage().equals(temKey)) {
                            writerBookInfoData.setBookLanguage(temValue);
                            writerBookInfoData.setBookValueLanguage(temValue);// 语言文案
                            writerBookInfoData.setKeyLanguage(temKey); // 语言key
                            break;
                        }
                    }
                }
            }
        }

    }

    public void setBookLanguage(String bookLanguage) {
        this.bookLanguage = bookLanguage;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setBookTypeOne(int bookTypeOne) {
        this.bookTypeOne = bookTypeOne;
    }

    public void setBookValueLanguage(String bookValueLanguage) {
        this.bookValueLanguage = bookValueLanguage;
    }

    /**
     * Stores only the display values, while setContentRatingListData keeps the models themselves.
     */
    public void setContentRatingList(List<CreateItemValueModel> contentRatingList) {
        setListData(this.contentRatingList, contentRatingList);
    }

    public void setContentRatingListData(List<CreateItemValueModel> contentRatingListData) {
        this.contentRatingListData = contentRatingListData;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * 接口返回详情的数据 需要备份
     *
     * @param writerBookDetail
     */
    public void setDetailsInfoData(WriterBookDetail writerBookDetail) {
        if (writerBookDetail == null) {
            return;
        }
        WriteBookDetailInfo bookDetailInfo = writerBookDetail.getBook();
        List<String> activityIds = writerBookDetail.getActivityIds();
        if (bookDetailInfo != null) {
            String bookName = bookDetailInfo.getBookName();
            writerBookInfoData.setBookTitle(bookName);
            String cover = bookDetailInfo.getCover();
            writerBookInfoData.setCover(cover);
            //语言key
            String keyLanguage = bookDetailInfo.getLanguage();
            writerBookInfoData.setKeyLanguage(keyLanguage);
            //主角性别key
            String sex = bookDetailInfo.getProtagonistGender();
            writerBookInfoData.setSex(sex);
            //年龄key
            String age = bookDetailInfo.getGrade();
            writerBookInfoData.setGrade(age);
            // age fo callback
            writerBookInfoData.setAge(age);
            String novelType = bookDetailInfo.getNovelType();
            writerBookInfoData.setNovelType(novelType);
            String synopsis = bookDetailInfo.getIntroduction();
            writerBookInfoData.setSynopsis(synopsis);
            List<Integer> genreId = bookDetailInfo.getGenreIds();
            // 一级标签的id （默认传值）
            if (genreId != null && !genreId.isEmpty()) {
                int one_genreId = genreId.get(0);
                writerBookInfoData.setGenreId(one_genreId);
                writerBookInfoData.setGenreIds(genreId);
            }
            List<Integer> newTagsIds = bookDetailInfo.getNewTagsIds();
            if (newTagsIds != null && !newTagsIds.isEmpty()) {
                writerBookInfoData.setTagsIds(newTagsIds);
            }

            List<Integer> bookTypeOne = bookDetailInfo.getTypeOneIds();
            // Only the first type id is kept, and an empty or null list leaves bookTypeOne as it
            // was.
            if (bookTypeOne != null) {
                if (bookTypeOne.size() > 0) {
                    int one_typeId = bookTypeOne.get(0);
                    writerBookInfoData.setBookTypeOne(one_typeId);
                }
            }
            writerBookInfoData.setBookCoverId(bookDetailInfo.getBookCoverId());
            writerBookInfoData.setBookCoverSourcePath(bookDetailInfo.getBookCoverSourcePath());
        }

        // The held id list is replaced by the detail's list object itself, and only when that list
        // is not null.
        if (activityIds != null) {
            writerBookInfoData.setActivityIds(activityIds);
        }
        List<WriterActivitiesItemInfo> modelInfo = writerBookDetail.getActivityInfo();
        // 设置默认选中活动对象
        if (modelInfo != null && modelInfo.size() > 0) {
            for (WriterActivitiesItemInfo activitiesItemInfo : modelInfo) {
                activitiesItemInfo.setSelectItem(true);
                writerBookInfoData.getActivitySelectInfo().add(activitiesItemInfo);
            }
        }
    }

    public void setGenderTypeList(List<CreateItemValueModel> genderTypeList) {
        setListData(this.genderTypeList, genderTypeList);
    }


    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public void setGenreIds(List<Integer> genreIds) {
        this.genreIds = genreIds;
    }

    public void setGenreType(String genreType) {
        this.genreType = genreType;
    }

    /**
     * 新添加标签分类的数据
     *
     * @param writerBookGenreInfoNews
     */
    public void setGenreTypeList(List<WriterBookGenreInfoNew> writerBookGenreInfoNews) {
        if (writerBookGenreInfoNews != null && writerBookGenreInfoNews.size() > 0) {
            genreTypeList.clear();
            for (WriterBookGenreInfoNew genreInfoNew : writerBookGenreInfoNews) {
                if (genreInfoNew != null) {
                    String desc = genreInfoNew.getDesc();
                    genreTypeList.add(desc);
                }
            }
        }
    }

    public void setGenreTypeListClear() {
        genreTypeList.clear();
    }


    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setKeyLanguage(String keyLanguage) {
        this.keyLanguage = keyLanguage;
    }

    public void setLanguagesList(List<CreateItemValueModel> languagesList) {
        setListData(this.languagesList, languagesList);
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    public void setNovelType(String novelType) {
        this.novelType = novelType;

    }

    public void setNovelTypesList(List<CreateItemValueModel> novelTypesList) {
        setListData(this.novelTypesList, novelTypesList);
    }

    public void setOriginalBookImg(Bitmap originalBookImg) {
        this.originalBookImg = originalBookImg;
    }


    public void setProtagonistGenderList(List<CreateItemValueModel> protagonistGenderList) {
        setListData(this.protagonistGenderList, protagonistGenderList);
    }

    public void setSelectTagsIds(List<Integer> selectTagsIds) {
        this.selectTagsIds = selectTagsIds;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexShow(String sexShow) {
        this.sexShow = sexShow;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTagKeyList(List<String> tagKeyList) {
        this.tagKeyList = tagKeyList;
    }

    public void setTags(List<WriterTagItemNew> tags) {
        this.tags = tags;
    }

    public void setTagsIds(List<Integer> tagsIds) {
        this.tagsIds = tagsIds;
    }

    public void setTargetAudiencesList(List<CreateItemValueModel> targetAudiencesList) {
        setListData(this.targetAudiencesList, targetAudiencesList);
    }

    public void setWriteStatusList(List<CreateItemValueModel> writeStatusList) {
        setListData(this.writeStatusList, writeStatusList);
    }


}
