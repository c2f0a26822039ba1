/*
 * These tests check generated model behaviour: a builder block plus copy with overrides, a
 * toString listing the members, equality and hash codes by member value, and nested builder
 * setters.
 */
package aws.sdk.kotlin.services.shield

import aws.sdk.kotlin.services.shield.model.AttackDetail
import aws.sdk.kotlin.services.shield.model.DescribeAttackResponse
import aws.sdk.kotlin.services.shield.model.DescribeProtectionRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelsTest {
    @Test
    fun requestBuildsCopiesAndCompares() {
        val request = DescribeProtectionRequest { protectionId = "p1"; resourceArn = "arn:r" }
        val copy = request.copy { resourceArn = "arn:other" }
        // The format is ClassName(member=value,...) with no spaces.
        assertEquals("DescribeProtectionRequest(protectionId=p1,resourceArn=arn:other)", copy.toString())
        assertNotEquals(request, copy)
        // copy leaves the original unchanged, and restoring resourceArn gives an equal value with
        // the same hash code.
        assertEquals(request, copy.copy { resourceArn = "arn:r" })
        assertEquals(request.hashCode(), copy.copy { resourceArn = "arn:r" }.hashCode())
    }

    @Test
    fun nestedSetterBuildsTheMember() {
        // attack { } builds an AttackDetail equal to one built empty.
        assertEquals(AttackDetail { }, DescribeAttackResponse { attack { } }.attack)
    }
}
