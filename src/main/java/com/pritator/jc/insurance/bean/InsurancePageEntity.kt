/*
 * Uniform access to rows and total across the paged reply types.
 */
package com.pritator.jc.insurance.bean

/**
 * 社保分页列表应答的公共部分：本页的记录和服务端的总条数
 */
abstract class InsurancePageEntity : InsuranceBaseEntity() {
    abstract fun pageRows(): List<Any>?
    abstract fun pageCount(): Int?
}
