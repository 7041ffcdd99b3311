package com.data.entity

/**
 * Entity without any fields.
 */
class PhantomEntity
