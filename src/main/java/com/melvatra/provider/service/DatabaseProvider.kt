package com.melvatra.provider.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 本地数据库的服务（/database/query），供 web 交互的 queryWords、queryQuestions、deleteQuestions、
 * webPreferences 使用。参数和结果都是 JSON；结果在后台线程回调。
 */
interface DatabaseProvider : IProvider {

    /** 查询单词：params 为单词数组，结果为单词及释义的数组 */
    fun queryWords(params: String?, onListener: (String?) -> Unit)

    /** 查询题目：params 为取题参数（可带上一题的作答结果），结果为选中的题目，无题时为 null */
    fun queryQuestions(params: String?, onListener: (String?) -> Unit)

    /** 删除题目：params 为删除参数，结果为处理的题数 */
    fun deleteQuestions(params: String?, onListener: (String?) -> Unit)

    /** web 偏好设置：params 为保存、查询或删除的键值，结果为这些键现存的键值 */
    fun webPreferences(params: String?, onListener: (String?) -> Unit)
}
