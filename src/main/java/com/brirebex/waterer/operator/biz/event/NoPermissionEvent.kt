/*
 * Empty marker posted by UserPermissionRuntime.check whenever a permission is denied.
 */
package com.brirebex.waterer.operator.biz.event

class NoPermissionEvent
