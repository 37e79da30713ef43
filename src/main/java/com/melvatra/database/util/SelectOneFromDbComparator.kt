/*
 * Orders questions by ascending questionIndex, so index 3 sorts before 7; equal indexes compare
 * equal.
 */
package com.melvatra.database.util

import com.melvatra.database.bean.QuestionFetchInfo

/**
 * 本地同一优先级的题目中，题目序号小的在前
 */
class SelectOneFromDbComparator : Comparator<QuestionFetchInfo> {
    override fun compare(o1: QuestionFetchInfo, o2: QuestionFetchInfo): Int {
        return o1.questionIndex.compareTo(o2.questionIndex)
    }
}
