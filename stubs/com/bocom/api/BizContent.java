// Stand-in for the bank SDK's business content marker: a request's payload, written as JSON.
package com.bocom.api;

public interface BizContent {
}
