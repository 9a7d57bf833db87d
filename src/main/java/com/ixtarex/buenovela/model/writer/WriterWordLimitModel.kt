package com.ixtarex.buenovela.model.writer

/**
 * Each Int switch pairs with the Msg text after it. Publish and save each have separate normal and
 * author-note limits.
 */
data class WriterWordLimitModel(
    var publishNormalAndNoteEnd: Int, //publish字数限定是否开启
    var publishNormalAndNoteEndMsg: String, //publish 字数限定提示语
    var publishNote: Int, //publishAndnotes * 字数限定是否开启     --------------------------
    var publishNoteMsg: String,// 作者发布本章的时添加作者的话的提示
    var saveNormalAndNoteEnd: Int, //save 字数限定是否开启
    var saveNormalAndNoteEndMsg: String, // save字数限定提示语
    var saveNote: Int, //save note * 字数限定是否开启      ---------------------
    var saveNoteMsg: String, // 作者保存本章时添加作者的话的提示
)
