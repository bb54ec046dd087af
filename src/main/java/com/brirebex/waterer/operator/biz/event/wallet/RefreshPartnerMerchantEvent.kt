/*
 * Carries no data; receivers can react only to its type.
 */
package com.brirebex.waterer.operator.biz.event.wallet

class RefreshPartnerMerchantEvent
